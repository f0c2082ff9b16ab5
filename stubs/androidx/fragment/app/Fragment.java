/*
 * Stand-in for androidx.fragment's Fragment, which no registry reachable here serves. The app's
 * fragments use only what android.app.Fragment already has, and run in the activity's
 * FragmentManager.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
