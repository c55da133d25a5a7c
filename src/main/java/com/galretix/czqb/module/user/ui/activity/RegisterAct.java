/*
 * Registration screen that needs a location before the user goes on. onCreate binds the layout and
 * a RegisterPresenter with the routed id. Each onResume checks permissions, then GPS, then fills
 * the presenter's address and coordinates from the application's cached fix or from a fresh
 * request. Location is stopped in both onStop and onDestroy, so each return to the screen starts
 * it again through onResume.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.inputmethod.InputMethodManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.AppManager;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

import unnamed.ContactUtils;
import unnamed.RegisterPresenter;
import unnamed.UserRegisterActBinding;
import unnamed.Route;

@Route(value = "userInfoManage/register", params = { "id" })
public class RegisterAct extends BaseActivity{

	private RegisterPresenter presenter;

	// Request code of the AndPermission request. Its callback is the dialog listener, not this
	// activity, so the @PermissionYes and @PermissionNo handlers below are not called.
	private static final int PERMISSION_REQUEST_CODE = 300;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final UserRegisterActBinding binding = DataBindingUtil
				.setContentView(this, R.layout.user_register_act);
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Asks for the soft keyboard against the root view with flags 0.
		imm.showSoftInput(binding.getRoot().getRootView(),
				0);
		String id = getIntent().getStringExtra("id");
		presenter = new RegisterPresenter(binding, id, RegisterAct.this);
		binding.setPresenter(presenter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Where runtime permissions apply, both fine location and external storage read must be
		// granted before locating. Otherwise a dialog explains the need and offers to request
		// them.
		if (ContactUtils.needsRuntimePermission()) { // 请检查权限
			if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				// Both granted: go straight to locating, the same path as on devices without
				// runtime permissions.
				requestLocation();
			} else {
				DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE,
						"注册需要您打开相关权限!", new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sDialog) {
								sDialog.dismiss();
								AndPermission.with(RegisterAct.this)
										.requestCode(PERMISSION_REQUEST_CODE)
										.permission(Permission.STORAGE,
												Permission.LOCATION)
										.callback(this).start();
							}
						}, new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sDialog) {
								// Cancelling the explanation closes only this activity, unlike the
								// GPS dialog below.
								finish();
							}
						});
			}
		} else {
			requestLocation();
		}

	}

	@PermissionYes(PERMISSION_REQUEST_CODE)
	private void onPermissionGranted(@NonNull List<String> permissions) {
	}

	@PermissionNo(PERMISSION_REQUEST_CODE)
	private void onPermissionDenied(@NonNull List<String> permissions) {
		// 申请权限失败后的操作
	}

	private void requestLocation() {
		// 获取当前的手机gps状态
		boolean isGPSOpen = MyApplication.isLocationEnabled(getApplicationContext());
		// 判断gps处于开启状态
		if (!isGPSOpen) { // 判断gps是否已经开启，如果没有开启的话，则需要做出开启的操作
			// When GPS is off, the dialog's confirm button opens the system location settings with
			// request code 0. The check runs again when this screen resumes after the settings
			// screen closes.
			DialogUtils.showAlert(RegisterAct.this, getResources()
					.getString(R.string.register_gps_state), new SweetAlertDialog.OnSweetClickListener() {
				// 开启GPS的监听
				@Override
				public void onClick(SweetAlertDialog sDialog) {
					Intent intent = new Intent(
							Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, 0); // 此为设置完成后返回到获取界面
					sDialog.dismiss();
				}
			}, new SweetAlertDialog.OnSweetClickListener() {
				// 取消GPS的监听
				@Override
				public void onClick(SweetAlertDialog sDialog) {
					sDialog.dismiss();
					// Declining GPS calls AppManager.exitApp rather than finish.
					AppManager.exitApp();
				}
			});
		} else {
			/*
			 * 直接使用Application中的 位置信息 （MyApplication.cachedAddress）地址，
			 * （MyApplication.cachedLatitude，MyApplication.cachedLongitude）经纬度
			 */
			if (!StringUtils.isEmpty(MyApplication.cachedAddress)
					&& 0.0 != MyApplication.cachedLatitude
					&& 0.0 != MyApplication.cachedLongitude) {
				// The cache is used only when the address is non-empty and neither coordinate is
				// exactly 0.0. Coordinates are written longitude first, so 120.1 and 30.2 give
				// "120.1,30.2".
				presenter.address.set(MyApplication.cachedAddress);
				presenter.coordinates.set(MyApplication.cachedLongitude + ","
						+ MyApplication.cachedLatitude);
			} else {
				/* 若为空，重新请求定位 */
				MyApplication.requestLocation(new MyApplication.LocationCallback() {
					@Override
					public void onLocation(AMapLocation aMapLocation) {
						// Runs when the fresh request delivers a fix. It writes the same
						// longitude-first format, without the empty or zero checks used for the
						// cache.
						presenter.address.set(aMapLocation.getAddress());
						presenter.coordinates.set(aMapLocation.getLongitude()
								+ "," + aMapLocation.getLatitude());
					}
				}, true);
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		/* 注销定位 */
		MyApplication.stopLocation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		/* 注销定位 */
		MyApplication.stopLocation();
	}
}
