/*
 * Update prompt built from its arguments: version, content, size, download url and enforce flag.
 * The positive button opens the url, made absolute through ImageLoaderUtil, with a view intent.
 */
package com.obtarel.library_common.wieget;

import android.app.Dialog;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obtarel.library_common.utils.ImageLoaderUtil;

/** A forced update ("2") can't be dismissed; closing closes its screen. */
public class UpDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Any enforce value other than "2", including a missing one, leaves the dialog cancelable.
        boolean force = "2".equals(args.getString("enforce"));
        setCancelable(!force);
        return new AlertDialog.Builder(requireContext())
                .setTitle("发现新版本 V" + args.getString("version"))
                .setMessage(args.getString("content") + "\n\n大小：" + args.getString("size"))
                .setPositiveButton("立即更新", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ImageLoaderUtil.setUrl(args.getString("url"))))))
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            // Tapping the update button also dismisses the dialog, so the screen closes as the
            // download page opens.
            getActivity().finish();
        }
    }
}
