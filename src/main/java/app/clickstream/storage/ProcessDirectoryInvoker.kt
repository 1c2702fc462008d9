/*
 * Extension that finds this process's name through ActivityManager and maps it to a folder under
 * the provider's filesDir.
 */
package app.clickstream.storage

import android.app.ActivityManager
import java.io.File

// Resolves the current process name and returns (creating if needed) its clickstream folder.
internal fun AppFilesDirectoryProvider.processDirectory():File {
    val pid = android.os.Process.myPid();
    val manager: ActivityManager = application.getSystemService("activity") as ActivityManager;
    val pids: List<ActivityManager.RunningAppProcessInfo> = manager.runningAppProcesses;
    var processName:String? = null
    // Searches the running app processes first for an entry whose pid matches this process.
    for (info: ActivityManager.RunningAppProcessInfo in pids) {
        if (pid == info.pid) {
            processName = info.processName;
            break;
        }
    }

    if (processName == null) {
        // Falls back to running services, checking at most 100. If neither list matches, no folder
        // name exists and an IllegalStateException is thrown.
        val services: MutableList<ActivityManager.RunningServiceInfo> = manager.getRunningServices(100);
        for (si: ActivityManager.RunningServiceInfo in services) {
            if (pid == si.pid) {
                processName = si.process;
                break;
            }
        }
        if (processName == null) {
            throw IllegalStateException("Can not get process name to create folder");
        }
    }
    // Process com.example:sync gives folder com.example:sync_clickstream. mkdir creates only this
    // last level.
    val targetDir = File(filesDir , processName + "_clickstream")
    if(!targetDir.exists()){
        targetDir.mkdir()
    }
    return targetDir
}
