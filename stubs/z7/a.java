// Stand-in for Play in-app update's info under its short name.
package z7;

import appupdate.AppUpdateInfo;

public class a extends AppUpdateInfo {
}
