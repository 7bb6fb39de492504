/*
 * Fetches a JSON object for a pincode over HTTP with OkHttp. It blocks the calling thread until
 * the response arrives. The base URL comes from the "pincode.baseUrl" system property, with a
 * default, and the pincode is appended to it. Network or JSON errors are logged and give null; the
 * latest response is kept in lastResponse.
 */
package app.tracker;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class PincodeLookup {

    public static Response lastResponse;

    public static JSONObject fetchPincodeInfo(String pincode) {
        try {
            String selfUrl = System.getProperty("pincode.baseUrl", "https://pincodelookup.com/") + pincode;

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // A new client is built on every call, with 30 s connect and read timeouts.
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(selfUrl);

            Request request = requestBuilder.build();
            Response response = builder.build().newCall(request).execute();
            lastResponse = response;
            JSONObject selfObject = new JSONObject(response.body().string());
            return selfObject;
        } catch (IOException | JSONException e) {
            Log.e("TAG", "" + e.getLocalizedMessage());
            return null;
        }
    }
}
