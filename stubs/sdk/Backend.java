// Stand-in for the VPN partner backend (not reachable here): login, login check, its country list
// and the server lookup, kept in memory and answered on the main thread.
package sdk;

import android.os.Handler;
import android.os.Looper;

import callbacks.ResultListener;

import java.util.ArrayList;
import java.util.List;

import model.LoginResponse;
import model.ServerEntry;
import model.ServerList;

import w2.d_2;

public class Backend {
    private boolean loggedIn;

    // Login: any method succeeds.
    public void d(u2.a method, ResultListener listener) {
        loggedIn = true;
        post(() -> listener.onSuccess(new LoginResponse()));
    }

    // Logged-in check: answers a Boolean.
    public void b(ResultListener listener) {
        Boolean answer = loggedIn;
        post(() -> listener.onSuccess(answer));
    }

    public void checkLogin(ResultListener listener) {
        b(listener);
    }

    // The country codes it has servers in.
    public List<d_2> countries() {
        List<d_2> list = new ArrayList<>();
        for (String code : new String[]{"ca", "us", "gb", "de", "jp"}) {
            list.add(new d_2(code));
        }
        return list;
    }

    // Server lookup: there is no real server, so the one entry carries the loopback address.
    public void g(e3.b callback, String connectionType, String country) {
        List<ServerEntry> servers = new ArrayList<>();
        servers.add(new ServerEntry("127.0.0.1"));
        ServerResponse response = new ServerResponse(new ServerList(servers));
        post(() -> callback.a(response));
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
