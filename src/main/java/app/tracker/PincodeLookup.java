package app.tracker;

import android.util.Log;

import j8.q_2;
import j8.s_2;
import j8.t_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class PincodeLookup {

    public static t_2 client;

    /**
     * Returns null when the request or JSON parsing fails. The pincode is appended to the path
     * without encoding.
     */
    public static JSONObject fetchPincodeInfo(String pincode) {
        try {
            String selfUrl = System.getProperty("pincode.baseUrl", "https://pincodelookup.com/") + pincode;

            q_2 builder = new q_2();
            builder.a(TimeUnit.SECONDS);
            builder.b(TimeUnit.SECONDS);

            s_2.a_2 requestBuilder = new s_2.a_2();
            requestBuilder.c(selfUrl);

            s_2 request = requestBuilder.a();
            t_2 response = new j8.d_2(builder, request).a();
            // A static field, so it keeps the most recent response across calls.
            client = response;
            JSONObject selfObject = new JSONObject(response.g.m());
            return selfObject;
        } catch (IOException | JSONException e) {
            Log.e("TAG", "" + e.getLocalizedMessage());
            return null;
        }
    }
}
