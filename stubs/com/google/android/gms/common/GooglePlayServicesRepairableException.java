// Stand-in for the Play services "repairable" exception (not served).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
