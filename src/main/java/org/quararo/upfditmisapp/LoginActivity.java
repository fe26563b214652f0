package org.quararo.upfditmisapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.quararo.upfditmisapp.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtVer.setText(MainActivity.versionText(this));
    }
}
