/*
 * Signs a user in. The login button passes the trimmed user name and the raw password to
 * loginUser, which checks that both are non-empty, shows a spinner and posts them to
 * GeoMainLoginUser. A reply without error yields a User built from the first returned row and
 * saved through SharedPrefManager. MainActivity.dashboardOf then picks the screen to open, and the
 * login screen finishes.
 */
package org.quararo.upfditmisapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.quararo.upfditmisapp.Model.tblUser;
import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;
import org.quararo.upfditmisapp.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    IMyAPI iMyAPI;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtVer.setText(MainActivity.versionText(this));
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user name is trimmed; the password is sent exactly as typed.
                loginUser(binding.edtUserName.getText().toString().trim(), binding.edtPassword.getText().toString());
            }
        });
    }

    private void loginUser(String userName, final String password) {
        // The name is checked before the password, so with both empty only the name error is
        // shown.
        if (userName.isEmpty()) {
            binding.edtUserName.setError("Please enter user name");
            Toast.makeText(this, "Please enter user name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            binding.edtPassword.setError("Please enter password");
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
            return;
        }
        final AlertDialog dialog = new SpotsDialog(LoginActivity.this);
        // Dismissed in both the success consumer and the error consumer.
        dialog.show();
        compositeDisposable.add(iMyAPI.GeoMainLoginUser(new tblUser(userName, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dialog.dismiss();
                        JSONObject jsonObject = new JSONObject(s);
                        // getBoolean requires error to be a boolean or the string true or false; a
                        // failed login shows the server's message and keeps the form.
                        if (jsonObject.getBoolean("error")) {
                            Toast.makeText(LoginActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the first row of User is read; an empty array throws, and that
                        // exception ends in the error consumer below.
                        JSONObject row = jsonObject.getJSONArray("User").getJSONObject(0);
                        // The typed password is stored in the User along with the server's fields.
                        User user = new User(row.getInt("Login_id"), row.getString("User_name"), row.getInt("Desg_id"),
                                row.getString("Master_name"), row.getInt("Master_id"), row.getString("Master_type"), password);
                        SharedPrefManager.getInstance(getApplicationContext()).userLogin(user);
                        startActivity(new Intent(getApplicationContext(), MainActivity.dashboardOf(user)));
                        // Finishing removes the login screen, so Back from the dashboard does not
                        // return here.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dialog.dismiss();
                        Toast.makeText(LoginActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending login stops its consumers from running after this screen is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
