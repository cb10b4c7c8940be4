/*
 * Holds the parsed private-letter list reply as three nested beans, reached through getD, then
 * getUser_dialogs, then getItems. Each level is read only through its getter. No code here assigns
 * a field, so every level and value is null unless the parser filled it, and a caller checks each
 * step before going on.
 */
package com.selvitec.livelibrary.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The user's private letters: one item per conversation, with its newest letter and the count of
 * letters not yet read.
 */
public class HnPrivateLetterListModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private UserDialogsBean user_dialogs;

        public UserDialogsBean getUser_dialogs() {
            return user_dialogs;
        }

        public static class UserDialogsBean {
            /**
             * Null when the reply carries no list, so callers test it before iterating.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {
                private String user_id;
                private String user_nickname;
                private String user_avatar;
                private String content;
                private String time;
                /**
                 * The unread count and time arrive as strings, so a caller parses them and must
                 * handle null or non-numeric text.
                 */
                private String unread;

                public String getUser_id() {
                    return user_id;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }

                public String getUser_avatar() {
                    return user_avatar;
                }

                public String getContent() {
                    return content;
                }

                public String getTime() {
                    return time;
                }

                public String getUnread() {
                    return unread;
                }
            }
        }
    }
}
