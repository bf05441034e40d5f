/*
 * A progress dialog with no title and a transparent window background; its message text is set
 * once, when it is built. Touches outside do not close it, but the back key still cancels it by
 * Dialog's default.
 */
package com.pririvia.flyplane.control;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pririvia.planerun.R;

public class Dialog_Progress extends Dialog implements android.view.View.OnClickListener {
	public Dialog_Progress(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setContentView(R.layout.dialog_progress);
		setCanceledOnTouchOutside(false);
		mProgress = (ProgressBar) findViewById(R.id.dialog_progress_progressBar1);
		mTv_progress = (TextView)findViewById(R.id.dialog_progress_tv);
		mTv_progress.setText(message);
	}

	ProgressBar mProgress;
	TextView mTv_progress;
	
	
	@Override
	public void onClick(View v) {
	}

	
	@Override
	public void dismiss() {
		super.dismiss();
	}
}
