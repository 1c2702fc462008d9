/*
 * Builds a media-session RemoteUserInfo, reordering pid, uid, package into the constructor's
 * package, pid, uid order.
 */
package app.media;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfos {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
