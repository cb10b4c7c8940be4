package com.selvitec.livelibrary.util;

import android.content.Context;
import android.content.Intent;

import com.selvitec.live.activity.HnPlayBackVideoActivity;

/**
 * Enters a room: opens the room screen of the anchor whose id is given.
 */
public class HnLiveSwitchDataUitl {

    public static void joinRoom(Context context, String anchorId, String type) {
        Intent intent = new Intent(context, HnPlayBackVideoActivity.class);
        intent.putExtra(HnPlayBackVideoActivity.ANCHOR_ID, anchorId);
        context.startActivity(intent);
    }
}
