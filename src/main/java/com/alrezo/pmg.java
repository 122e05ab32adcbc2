package com.alrezo;

import android.content.Context;
import android.widget.Toast;

public class pmg {

    /**
     * Shows a long-duration toast with the provider text, then builds and shows a second identical
     * one.
     */
    public static void Start(Context applicationContext) {
        CharSequence text = "Provided by APPSOURCE.EXAMPLE";
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(applicationContext, text, duration);
        toast.show();

        CharSequence text1 = "Provided by APPSOURCE.EXAMPLE";
        int duration1 = Toast.LENGTH_LONG;
        Toast toast1 = Toast.makeText(applicationContext, text1, duration1);
        toast1.show();

    }

}
