/*
 * Grid pop-up that shows, through OptionGridAdapter, the option list cached under
 * "key_intent_select_type". Tapping a cell returns its position through GridItemClickListener, and
 * touching outside the grid closes the screen without a result.
 */
package com.evravex.mspei.pop;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.GridView;

import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYOption;

import java.util.List;

public class CMYPopGridActivity extends CMYActivity {
	
	private GridView gridView;
	
	private OptionGridAdapter adapter;
	
	private List<CMYOption> options;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.layout_cmy_pop_scalable_grid);
		// Read before super.onCreate, so options is set by the time initViews hands it to the
		// adapter; when it is missing, the error is shown and the adapter receives null.
		Object objs = CMYApplication.getInstance().getObjectCache().get("key_intent_select_type");
		if(objs!=null){
			options = (List<CMYOption>)objs;
		}else{
			showNetworkError();
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {
		gridView = (GridView)findViewById(R.id.scalable_grid);
		adapter = new OptionGridAdapter(this);
		adapter.setItems(options);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// No result is set here, so the caller gets RESULT_CANCELED.
		this.finish();
		return super.onTouchEvent(event);
	}
}
