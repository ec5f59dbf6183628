package com.elrolix.some;

public class MyConstants {

    /** The backend; the start and the tests point it at its stand-in. */
    public static String baseUrl = "http://localhost:8080/";
    /** Only country 2 offers loan history. */
    public static int country = 1;
    public static boolean isShowInvitationCode = true;
    public static boolean isShowCheckIn = true;
    public static String aboutUsUrl = baseUrl + "about.html";
}
