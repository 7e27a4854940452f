/*
 * Single-method callback that receives a Play services ConnectionResult.
 */
package app.util;

public interface ResultConsumer {
    void onResult(com.google.android.gms.common.ConnectionResult result);
}
