// One of the screens that SeAuggyIngMon.openScreenByIndex starts by the remote mode; the code gives it no content of its own.
package com.almetix.aimingmaster;

import app.overlay.StatusBarStyler;

public class SeCocalBersSly extends StatusBarStyler {
}
