/*
 * Runs a login and a menu request through AppActionImpl under Robolectric, against a server
 * reached through an HTTP proxy on the port given as standin.port, printing each answer. Both
 * calls share one counter, and the test polls the main looper until two answers, success or error,
 * have arrived or about 15 seconds pass.
 */
package com.lanrato.maozai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.lanrato.maozai.entity.UserConfig;
import com.lanrato.maozai.net.AppAction;
import com.lanrato.maozai.net.AppActionImpl;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, hosted by Robolectric: mvn -B test -Dtest=StartExample -Dstandin.port=PORT */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void loginAndTaobaoMenu() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", System.getProperty("standin.port"));
        UserConfig.instance().phone = "13800000000";
        AppAction api = new AppActionImpl(app);
        AtomicInteger delivered = new AtomicInteger();
        // The same print lambda serves as the error listener through onResponse, so a failure is
        // printed and counted too.
        api.Login("13800000000", "secret", print("Login", delivered), print("Login", delivered)::onResponse);
        api.GetTBMenu(print("GetTBMenu", delivered), print("GetTBMenu", delivered)::onResponse);
        for (int i = 0; delivered.get() < 2 && i < 1500; i++) {
            // Volley posts callbacks to the main looper, which Robolectric only runs when it is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        App.getRequestQueue().stop();
    }

    private static <T> Response.Listener<T> print(String call, AtomicInteger delivered) {
        return answer -> {
            System.out.println(call + ": " + answer);
            delivered.incrementAndGet();
        };
    }
}
