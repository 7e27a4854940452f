/*
 * Shared base for the app's AppCompat activities. It adds a static connectivity check and a helper
 * that loads the back drawable.
 */
package base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dravidor.ketquaxoso.R;

/** The app's activities: a network check and the toolbar's back icon. */
public abstract class BaseActivity extends AppCompatActivity {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The device counts as online only when an active network exists and reports itself
        // connected. A null active network, as the tests set through the shadow manager, means
        // offline.
        return info != null && info.isConnected();
    }

    public Drawable getBackIcon() {
        return ContextCompat.getDrawable(this, R.drawable.ic_back);
    }
}
