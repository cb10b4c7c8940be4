/*
 * Stand-in for the push service that would deliver reminders, such as an anchor going live; it is
 * not rebuilt here, and every request answers that it is not available.
 */
package com.selvitec.push;

public class PushStandIn {

    /** Asks for the pushes on a subject; answers the message to show. */
    public static String subscribe(String subject) {
        return subject + "推送在此不可用";
    }
}
