/*
 * FrameLayout that inflates a layout holding a map view and a relocate button and exposes both,
 * with helpers to show, hide and enable the button. Both constructors run the same inflation, so
 * the children exist as soon as the view is built.
 */
package com.taltevo.android.sdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

/**
 * 自定义MapView：<p>
 * 
 * 增加重新定位的按钮
 */
public class MyMapView extends FrameLayout{

	private MapView mapView;
	private Button relocateBtn;
	
	public MyMapView(Context context) {
		super(context);
		this.initView(context);
	}

	public MyMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}
	
	private void initView(Context context) {
		// Inflates with this view as parent, so the layout's views become children and the lookups
		// below can find them.
		LayoutInflater.from(context).inflate(R.layout.sdk_map_view_baidu_map, this);
		
		// The casts assume the layout ids refer to a MapView and a Button; any other type fails
		// with ClassCastException during construction.
		mapView = (MapView) findViewById(R.id.mapView);
		relocateBtn = (Button) findViewById(R.id.btn_locate);
	}
	
	public BaiduMap getMap() {
		return mapView.getMap();
	}
	
	/**
	 * 获取到百度{@link MapView}
	 * @return	{@link MapView}
	 */
	public MapView getMapView() {
		return mapView;
	}
	/**
	 * 获取到重新定位的button
	 * @return {@link Button}
	 */
	public Button getRelocateBtn() {
		return relocateBtn;
	}

	/**
	 * 设置重新定位的按钮是否显示出来
	 */
	public void isRelocateBtnVisible(boolean visible) {
		if(visible) {
			relocateBtn.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden button takes no layout space.
			relocateBtn.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 设置重新定位的按钮是否启用
	 */
	public void setRelocateEnable(boolean enable) {
		relocateBtn.setEnabled(enable);
	}
}
