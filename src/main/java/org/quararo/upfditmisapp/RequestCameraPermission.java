/*
 * Checks the camera permission for one activity and starts the system request with code 1 when it
 * is missing. The answer comes back to that activity's onRequestPermissionsResult.
 */
package org.quararo.upfditmisapp;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class RequestCameraPermission {
    private static final int REQUEST_CAMERA =1 ;
    private static String PERMISSIONS[]={
            android.Manifest.permission.CAMERA
    };
    private Activity activity;
    public RequestCameraPermission(Activity activity) {
       this.activity=activity;
    }
    public boolean verifyCameraPermission(){
        int cameraPermission= ActivityCompat.checkSelfPermission(this.activity, android.Manifest.permission.CAMERA);
        if(cameraPermission!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this.activity,PERMISSIONS,REQUEST_CAMERA);
            // The request runs asynchronously, so false is returned before the user has answered.
            return false;
        }else{
            return true;
        }
    }
}
