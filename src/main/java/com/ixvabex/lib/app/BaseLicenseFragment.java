/*
 * Reads the license asset when the view is created and shows each well-formed line as a two-line
 * item in the inherited list. Setting the adapter then swaps the inherited progress view for the
 * list.
 */
package com.ixvabex.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用ライブラリとライセンス名の一覧。assets/licenses.txt の「ライブラリ名<TAB>ライセンス名」の行を並べる。
 */
public abstract class BaseLicenseFragment extends BaseListFragment {
    private static final String LICENSES_ASSET = "licenses.txt";

    /**
     * 1 行分の TextView (ライブラリ名とライセンス名を 2 行で表示する)
     */
    protected abstract TextView createLicenseItemView(ViewGroup parent);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resource ID 0 is never inflated because getView is overridden to build rows itself.
        setListAdapter(new ArrayAdapter<String>(requireContext(), 0, readLicenses()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row. createLicenseItemView must return the row it gives.
                TextView textView = convertView != null ? (TextView) convertView : createLicenseItemView(parent);
                textView.setText(getItem(position));
                return textView;
            }
        });
    }

    private List<String> readLicenses() {
        List<String> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                requireContext().getAssets().open(LICENSES_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.split("\t");
                // Lines without exactly one tab are skipped, including blank lines and lines with
                // extra columns. Example: "libA\tMIT" becomes "libA\nMIT".
                if (columns.length == 2) {
                    items.add(columns[0] + "\n" + columns[1]);
                }
            }
        } catch (IOException e) {
            // ファイルがなければ空の一覧
        }
        // Items read before an I/O error are kept.
        return items;
    }
}
