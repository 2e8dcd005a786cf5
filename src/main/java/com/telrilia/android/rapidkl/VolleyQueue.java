/*
 * Creates a single Volley RequestQueue on the first getInstance call and hands every request to
 * it. The queue is built from the application context, so it doesn't keep whichever activity asked
 * first alive.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the whole application.
 */
public class VolleyQueue {
    private static VolleyQueue c_instance;
    private final RequestQueue c_queue;

    private VolleyQueue(Context v_context) {
        c_queue = Volley.newRequestQueue(v_context.getApplicationContext());
    }

    /**
     * synchronized so that two threads can't each create an instance on the first call.
     */
    protected static synchronized VolleyQueue getInstance(Context v_context) {
        if (c_instance == null) {
            c_instance = new VolleyQueue(v_context);
        }
        return c_instance;
    }

    protected <T> void addToRequestQueue(Request<T> v_request) {
        c_queue.add(v_request);
    }
}
