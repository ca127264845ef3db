/*
 * Holds constants in nested groups: an extra key, a database name, and an error code for an
 * existing user.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

public class Constant {

    public static class Extra {
        public static final String USER_NAME = "user_name";
    }

    public static class Database {
        public static final String DATABASE_NAME = "qq-db";
    }

    public static class ErrorCode {
        public static final int USER_ALREADY_EXIST = 202; // 用户已经注册过
    }


}
