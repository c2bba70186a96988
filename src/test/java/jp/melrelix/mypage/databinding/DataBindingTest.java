/*
 * Inflates fragment_info through DataBindingUtil and checks three things: the generated
 * FragmentInfoBindingImpl is what comes back, its btnOfficialSite field is the same view that
 * findViewById finds in the root, and that button shows its label from resources.
 */
package jp.melrelix.mypage.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.melrelix.mypage.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflateBindsTheLayoutViewsById() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FragmentInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, null, false);

        assertEquals(FragmentInfoBindingImpl.class, binding.getClass());
        assertEquals(binding.getRoot().findViewById(R.id.btn_official_site), binding.btnOfficialSite);
        assertEquals("公式サイト", binding.btnOfficialSite.getText().toString());
    }
}
