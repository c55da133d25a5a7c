package unnamed;

import android.support.v4.app.Fragment;

/**
 * Unused tab slot of MainAct.
 */
public class SettingsFragment extends Fragment {
}
