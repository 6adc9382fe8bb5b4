/*
 * Shows the activity__mai layout and holds no state or listeners.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

public class Main__Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__mai);

    }
}
