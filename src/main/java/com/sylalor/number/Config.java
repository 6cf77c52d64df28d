/*
 * Holds the backend base URL and two page URLs. Both page URLs are built from the base URL once,
 * when the class loads, so a later change to Base_Url leaves them as they were.
 */
package com.sylalor.number;

/**
 * The backend's address; tests and the start point it at the backend stand-in.
 */
public class Config {
    public static String Base_Url = "http://localhost:8080/";
    public static String contact_Url = Base_Url + "contact";
    public static String policy_Url = Base_Url + "policy";
}
