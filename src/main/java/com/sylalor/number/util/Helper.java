/*
 * Checks a string against Android's email address pattern; null counts as invalid.
 */
package com.sylalor.number.util;

import android.util.Patterns;

public class Helper {

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
