// What owns a PromoDialog.
package com.almetix.aimingmaster;

public interface DialogHost {
}
