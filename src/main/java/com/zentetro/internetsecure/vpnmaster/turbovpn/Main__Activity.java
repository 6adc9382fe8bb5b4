package com.zentetro.internetsecure.vpnmaster.turbovpn;

import a.b.c.h_2;

import android.os.Bundle;

/**
 * Activity that only inflates its layout.
 */
public class Main__Activity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__mai);

    }
}
