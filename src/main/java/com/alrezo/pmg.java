/*
 * Shows one fixed message as a long toast, twice in a row, through the given application context.
 */
package com.alrezo;

import android.content.Context;
import android.widget.Toast;

public class pmg {

    public static void Start(Context applicationContext) {
        Toast.makeText(applicationContext, "Provided by APPSOURCE.EXAMPLE", Toast.LENGTH_LONG).show();

        Toast.makeText(applicationContext, "Provided by APPSOURCE.EXAMPLE", Toast.LENGTH_LONG).show();

    }

}
