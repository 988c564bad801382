// Stand-in for Play services' keep annotation; it marks members and does nothing else.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
