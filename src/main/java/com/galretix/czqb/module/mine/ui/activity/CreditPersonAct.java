/*
 * Runs the personal-information verification screen. onCreate reads four state strings from the
 * route intent into a CreditPersonViewModel and empties or creates the shared image directory.
 * Each onResume checks location permission and services, then fills the view model's province,
 * city, district and coordinate. onActivityResult sends each returning request code to its
 * handler: liveness, ID card scan, place pick, photo pick or crop. Image handlers save bytes or
 * bitmaps under StoragePaths.imageDir with a timestamped name kept in StoragePaths, then store
 * that path in viewModel.personInfo, while onRequestPermissionsResult turns each grant into the
 * next launcher step.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.R;
import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.StoragePaths;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.logic.CardResultPresenter;
import com.galretix.czqb.module.mine.logic.IDCardViewData;
import com.galretix.czqb.module.mine.logic.IdCardScanLauncher;
import com.galretix.czqb.module.mine.logic.LivenessLauncher;
import com.jalvorix.wireless.tools.utils.AppManager;
import com.jalvorix.wireless.tools.utils.FileUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.linkface.idcard.IDCardRecognizer;
import com.linkface.liveness.LFLivenessSDK;
import com.linkface.liveness.util.LFReturnResult;
import com.linkface.ocr.idcard.IDCard;
import com.linkface.utils.LFIntentTransportData;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.List;

import unnamed.ContactUtils;
import unnamed.CreditPersonActBinding;
import unnamed.CreditPersonViewModel;
import unnamed.CropResultHandler;
import unnamed.PhotoPickHandler;
import unnamed.Route;

/**
 * The route declares four string parameters, and onCreate reads them back with the same keys, so a
 * key renamed on one side arrives as null on the other.
 */
@Route(
        value = "mine/creditPerson",
        stringParams = {"state", "bankCardState", "phonestate", "zhimastate"}
)
public class CreditPersonAct extends BaseActivity {
    // Request codes handed to the ID card scanner; onActivityResult, dispatchIdCardResult and
    // onRequestPermissionsResult all use these two values to tell the front scan from the back
    // scan.
    public static final int REQUEST_FRONT_CARD = 1012;
    public static final int REQUEST_BACK_CARD = 1013;
    // Links the AndPermission request made in onResume to the methods annotated with PermissionYes
    // and PermissionNo below.
    private static final int REQUEST_LOCATION_PERMISSION = 600;
    private CreditPersonActBinding binding;
    private CreditPersonViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the view model constructor takes it.
        binding = DataBindingUtil.setContentView(this, R.layout.credit_person_act);
        String personState = getIntent().getStringExtra("state");
        String bankCardState = getIntent().getStringExtra("bankCardState");
        String phonestate = getIntent().getStringExtra("phonestate");
        String zhiMaCardstate = getIntent().getStringExtra("zhimastate");
        Log.d("CreditPersonAct", bankCardState + "  " + phonestate + "  " + zhiMaCardstate);
        viewModel = new CreditPersonViewModel(binding, personState, bankCardState, phonestate, zhiMaCardstate);
        binding.setViewModel(viewModel);

        // A missing directory is created and an existing one is emptied, so each visit starts with
        // no images left over; every image this activity saves later goes into this directory.
        if (!new File(StoragePaths.imageDir).exists()) {
            FileUtils.createDirectory(StoragePaths.imageDir);
        } else {
            FileUtils.clearDirectory(new File(StoragePaths.imageDir));
        }
    }

    // Runs again on every return to the screen, including after the system settings page or a
    // permission prompt, so the permission and GPS checks repeat until they pass or the user
    // leaves.
    @Override
    protected void onResume() {
        super.onResume();
        // When ContactUtils.needsRuntimePermission() is true and fine location is not granted, a
        // dialog asks first; its confirm button starts the permission request and its cancel
        // button finishes this screen.
        if (ContactUtils.needsRuntimePermission()) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE, "认证需要您打开相关权限!",
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                AndPermission
                                        .with(CreditPersonAct.this)
                                        .requestCode(REQUEST_LOCATION_PERMISSION)
                                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .callback(CreditPersonAct.this)
                                        .start();
                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        });
            } else {
                loadLocation();
            }
        } else {
            loadLocation();
        }
    }

    // Picks one of three paths: location services off leads to a dialog, a missing cached fix
    // leads to a fresh request, and otherwise the cached values are copied into the view model.
    private void loadLocation() {
        if(!MyApplication.isLocationEnabled(this.getApplicationContext())){
            // Confirming opens the system location settings; on return, onResume calls this method
            // again and re-checks.
            DialogUtils.showAlert(this, "认证需要打开GPS,是否开启?", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                    sweetAlertDialog.dismiss();

                }
            }, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // Refusing GPS exits the whole app through AppManager.exitApp, not just this
                    // screen.
                    AppManager.exitApp();
                }
            });
        } else if (StringUtils.isEmpty(MyApplication.cachedAddress)
                || 0D == MyApplication.cachedLongitude
                || 0D == MyApplication.cachedLatitude) {
            MyApplication.requestLocation(new MyApplication.LocationCallback() {
                @Override
                public void onLocation(AMapLocation aMapLocation) {
                        viewModel.province.set(aMapLocation.getProvince());
                        viewModel.city.set(aMapLocation.getCity());
                        viewModel.district.set(aMapLocation.getDistrict());
                        // Coordinates are stored as "longitude,latitude"; for example, longitude
                        // 116.4 and latitude 39.9 give "116.4,39.9".
                        viewModel.coordinate.set(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                }
            }, true);
        } else {
            viewModel.province.set(MyApplication.cachedProvince);
            viewModel.city.set(MyApplication.cachedCity);
            viewModel.district.set(MyApplication.cachedDistrict);
            viewModel.coordinate.set(MyApplication.cachedLongitude + "," + MyApplication.cachedLatitude);
        }
    }

    // Left empty because location is loaded by the next onResume pass once the permission dialog
    // closes.
    @PermissionYes(REQUEST_LOCATION_PERMISSION)
    private void onLocationPermissionGranted(@NonNull List<String> grantedPermissions) {

    }

    @PermissionNo(REQUEST_LOCATION_PERMISSION)
    private void onLocationPermissionDenied(@NonNull List<String> deniedPermissions) {
        ToastUtils.show("取消权限将不能认证");
    }

    // Each branch matches a different request code. The place-pick branch acts only on RESULT_OK
    // with non-null data and copies the place's title and snippet into the address fields.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LivenessLauncher.REQUEST_CODE_LIVENESS) {
            handleLivenessResult(data, resultCode);
        } else if (requestCode == REQUEST_FRONT_CARD || requestCode == REQUEST_BACK_CARD) {
            handleOcrResult(data, resultCode, requestCode);
        } else if (requestCode == ActivityResultCodes.REQUEST_PICK_LOCATION && resultCode == RESULT_OK) {
            if (null != data) {
                PoiItem poiItem = data.getParcelableExtra("data");
                viewModel.personInfo.setAddress(poiItem.getTitle());
                viewModel.personInfo.setAddressDetail(poiItem.getSnippet());
            }
        } else if (requestCode == PhotoPickHandler.REQUEST_GALLERY || requestCode == PhotoPickHandler.REQUEST_CAMERA) {
            PhotoPickHandler.handlePickResult(this, requestCode, resultCode, data, new PhotoPickHandler.PhotoCallback() {
                @Override
                public void onFileResult(File file, String side) {
                    // The file is only logged; storing the image is done in onBitmapResult.
                    Log.d("CreditPersonAct", file.getPath() + "   " + side);
                }

                @Override
                public void onBitmapResult(Bitmap bitmap, String side) {
                    // A side of "front" fills cardPositive and "back" fills cardOpposite; any
                    // other side is ignored. Names use whole seconds, so a time of 1234567890123
                    // ms gives "1234567890front.jpg", and two saves of one side within the same
                    // second share a name.
                    switch (side) {
                        case "front": {
                            StoragePaths.frontImageName = System.currentTimeMillis() / 1000L + "front.jpg";
                            FileUtils.saveImage(CreditPersonAct.this, StoragePaths.imageDir, StoragePaths.frontImageName, bitmap);
                            viewModel.personInfo.setCardPositive(StoragePaths.imageDir + "/" + StoragePaths.frontImageName);
                        }
                        break;

                        case "back": {
                            StoragePaths.backImageName = System.currentTimeMillis() / 1000L + "back.jpg";
                            FileUtils.saveImage(CreditPersonAct.this, StoragePaths.imageDir, StoragePaths.backImageName, bitmap);
                            viewModel.personInfo.setCardOpposite(StoragePaths.imageDir + "/" + StoragePaths.backImageName);
                        }
                        break;
                    }
                }

            });
        } else if (requestCode == CropResultHandler.REQUEST_CROP) {
            // The crop result goes through the same front/back saving logic as the photo-pick
            // branch above.
            CropResultHandler.handleResult(this, requestCode, resultCode, data, new PhotoPickHandler.PhotoCallback() {
                @Override
                public void onFileResult(File file, String side) {

                }

                @Override
                public void onBitmapResult(Bitmap bitmap, String side) {
                    switch (side) {
                        case "front": {
                            StoragePaths.frontImageName = System.currentTimeMillis() / 1000L + "front.jpg";
                            FileUtils.saveImage(CreditPersonAct.this, StoragePaths.imageDir, StoragePaths.frontImageName, bitmap);
                            viewModel.personInfo.setCardPositive(StoragePaths.imageDir + "/" + StoragePaths.frontImageName);
                        }
                        break;

                        case "back": {
                            StoragePaths.backImageName = System.currentTimeMillis() / 1000L + "back.jpg";
                            FileUtils.saveImage(CreditPersonAct.this, StoragePaths.imageDir, StoragePaths.backImageName, bitmap);
                            viewModel.personInfo.setCardOpposite(StoragePaths.imageDir + "/" + StoragePaths.backImageName);
                        }
                        break;
                    }
                }
            });
        }

    }

    // Only result code 1 goes on to parse the scan. Code 2 reports the camera as unavailable or
    // refused, code 3 reports that the recognition SDK failed to start, and every other code only
    // shows a toast.
    private void handleOcrResult(Intent data, int resultCode, int requestCode) {
        switch (resultCode) {
            case 0:
                ToastUtils.show("");
                break;
            case 1:
                dispatchIdCardResult(requestCode, data);
                break;
            case 2:
                ToastUtils.show("摄像头不可用，或用户拒绝授权使用");

                break;
            case 3:
                ToastUtils.show("算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误");

                break;
            case 4:
                ToastUtils.show("");

                break;
            default:
                ToastUtils.show("");
                break;
        }
    }

    // The original request code decides front or back; any other code does nothing.
    private void dispatchIdCardResult(int requestCode, Intent data) {
        switch (requestCode) {
            case REQUEST_FRONT_CARD: {
                handleFrontCard(data);
            }
            break;

            case REQUEST_BACK_CARD: {
                handleBackCard(data);
            }
            break;
        }
    }

    // The scan result is taken from the LFIntentTransportData store, not from the Intent. On
    // success, name, ID number, nation, sex and address are copied into personInfo. The card image
    // is then read and saved as the front image.
    private void handleFrontCard(Intent data) {
        IDCard idCard = (IDCard) getTransportData("com.linkface.card.scanResult");
        CardResultPresenter cardResultPresenter = new CardResultPresenter(viewModel.personState.get(),viewModel.bankCardState.get(),viewModel.phoneState.get());
        cardResultPresenter.recognize(idCard, new CardResultPresenter.ResultCallback() {
            @Override
            public void onSuccess(IDCardViewData idCardViewData) {
                viewModel.personInfo.setName(idCardViewData.getStrName());
                viewModel.personInfo.setCardNo(idCardViewData.getStrID());
                viewModel.personInfo.setNational(idCardViewData.getStrNation());
                viewModel.personInfo.setSex(idCardViewData.getStrSex());
                viewModel.personInfo.setIdAddr(idCardViewData.getStrAddress());
                byte[] cardImage = (byte[]) getTransportData("com.linkface.card.image");
                StoragePaths.frontImageName = System.currentTimeMillis() / 1000L + "front.jpg";
                FileUtils.saveImage(CreditPersonAct.this, StoragePaths.imageDir, StoragePaths.frontImageName, cardImage);
                viewModel.personInfo.setCardPositive(StoragePaths.imageDir + "/" + StoragePaths.frontImageName);
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(CreditPersonAct.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Reads and then removes the entry, so each key can be read once per scan; a second read of
    // the same key finds nothing stored under it.
    private Object getTransportData(String key) {
        Object o = LFIntentTransportData.getInstance().getData(key);
        // get the data only once
        LFIntentTransportData.getInstance().removeData(key);
        return o;
    }

    // From the back of the card only the issuing authority is kept, plus the saved image as
    // cardOpposite.
    private void handleBackCard(Intent data) {
        IDCard idCard = (IDCard) getTransportData("com.linkface.card.scanResult");
        CardResultPresenter cardResultPresenter = new CardResultPresenter(viewModel.personState.get(),viewModel.bankCardState.get(),viewModel.phoneState.get());
        cardResultPresenter.recognize(idCard, new CardResultPresenter.ResultCallback() {
            @Override
            public void onSuccess(IDCardViewData idCardViewData) {
                Log.d("CreditPersonAct", "backCardViewData:" + idCardViewData);
                viewModel.personInfo.setStrAuthority(idCardViewData.getStrAuthority());

                byte[] cardImage = (byte[]) getTransportData("com.linkface.card.image");
                StoragePaths.backImageName = System.currentTimeMillis() / 1000L + "back.jpg";
                FileUtils.saveImage(CreditPersonAct.this, StoragePaths.imageDir, StoragePaths.backImageName, cardImage);
                viewModel.personInfo.setCardOpposite(StoragePaths.imageDir + "/" + StoragePaths.backImageName);
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(CreditPersonAct.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // RESULT_OK moves on to reading the captured images; the other listed codes show a toast, and
    // unlisted codes do nothing.
    private void handleLivenessResult(Intent data, int resultCode) {
        switch (resultCode) {
            case RESULT_OK: {
                handleLivenessData(data);
            }
            break;

            case 0: {
                ToastUtils.show("");
            }
            break;

            case 4: {
                ToastUtils.show("");
            }
            break;

            case 5: {
                ToastUtils.show("");
            }
            break;

            case 1001: {
                ToastUtils.show("");
            }
            break;

        }
    }

    // When data is null, an empty LFReturnResult is passed on instead of reading the serialized
    // extra.
    private void handleLivenessData(Intent data) {
        Log.d("CreditPersonAct", "data:" + data);
        LFReturnResult result = new LFReturnResult();
        if (data != null) {
            result = (LFReturnResult) data.getSerializableExtra("key_detect_image_result");

        }
        saveFaceImages(result);
    }

    // Each returned image is saved and set as faceImg in turn, so the last image in the array
    // becomes the stored face. Images saved within the same second share one file name.
    private void saveFaceImages(LFReturnResult result) {
        LFLivenessSDK.LFLivenessImageResult[] lfImageResults = result.getImageResults();
        for (LFLivenessSDK.LFLivenessImageResult imageResult : lfImageResults) {
            byte[] imageData = imageResult.image;
            StoragePaths.aliveImageName = System.currentTimeMillis() / 1000L + "alive.jpg";
            FileUtils.saveImage(CreditPersonAct.this, StoragePaths.imageDir, StoragePaths.aliveImageName, imageData);
            viewModel.personInfo.setFaceImg(StoragePaths.imageDir + "/" + StoragePaths.aliveImageName);
        }
        viewModel.refresh("", "", "10");
        // One attempt is taken off the face-time counter after each successful liveness pass, for
        // example 3 becomes 2.
        viewModel.personInfo.setFaceTimeInt(viewModel.personInfo.getFaceTimeInt() - 1);
    }

    // Each branch checks only the first grant result. The liveness chain asks for camera, then
    // storage, then starts detection. Front scans use the SPECIAL codes and back scans use the
    // plain codes, each grant moving to the next permission or straight to the scan.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LivenessLauncher.REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LivenessLauncher.requestStoragePermission(this);
            }
        } else if (requestCode == LivenessLauncher.REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LivenessLauncher.startLiveness(this);
            }
        } else if (requestCode == IdCardScanLauncher.CAMERA_CODE_SPECIAL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IdCardScanLauncher.startWithStoragePermission(IDCardRecognizer.Mode.FRONT,
                        "", this, REQUEST_FRONT_CARD);
            }
        } else if (requestCode == IdCardScanLauncher.STORAGE_CODE_SPECIAL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IdCardScanLauncher.startScan(IDCardRecognizer.Mode.FRONT,
                        "", this, REQUEST_FRONT_CARD);
            }
        } else if (requestCode == IdCardScanLauncher.CAMERA_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IdCardScanLauncher.startWithStoragePermission(IDCardRecognizer.Mode.BACK,
                        "", this, REQUEST_BACK_CARD);
            }
        } else if (requestCode == IdCardScanLauncher.STORAGE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IdCardScanLauncher.startWithCameraPermission(IDCardRecognizer.Mode.BACK,
                        "", this, REQUEST_BACK_CARD);
            }
        } else if (requestCode == 203) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Opens the map picker; its result comes back through the REQUEST_PICK_LOCATION
                // branch of onActivityResult.
                Routers.openForResult(this, UrlBuilder.build("mine/GdMap"), ActivityResultCodes.REQUEST_PICK_LOCATION);
            } else {
                Toast.makeText(this, "请先开启位置权限", Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode==1111){
            // Runs whatever the grant results are.
            CropResultHandler.init(binding.rootLayout);
        }
    }
}
