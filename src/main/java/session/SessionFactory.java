/*
 * Contract for building a Session from an Android Context and client info.
 */
package session;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;

public interface SessionFactory {
    Session createSession(Context context, ClientInfo clientInfo);
}
