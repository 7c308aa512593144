package com.brasarix.androidclient.ui.settings.security.mfa.code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField

/**
 * Stateless screen: the caller owns the code, loading flag and save state. Save sends the code
 * current at the click, and saveEnabled is not derived from it here, so an empty code is sent if
 * the caller enables save.
 */
@Composable
fun MFACodeScreen(isLoading: Boolean, saveEnabled: Boolean, code: String, codeUpdated: (String) -> Unit, verifyCode: (code: String) -> Unit, onBackClicked: () -> Unit ) {
    
    // The loading dialog is drawn over the scaffold, not instead of it, so the screen stays
    // composed underneath.
    if (isLoading) {
        SenseLoadingDialog()
    }
    
    SenseScaffold(
        
        navigationBar = {
            SenseNavBar(title = stringResource(id = R.string.mfa_code), navigationButton = {
                SenseNavBarBackIconButton(onClick = onBackClicked)
            }, actionButton = {
                SenseNavBarActionButton(label = stringResource(id = R.string.save), enabled = saveEnabled, onClick = { verifyCode(code) })
            })
        }, content = { innerPadding ->
            Column(
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(modifier = Modifier.padding(15.dp), text = stringResource(id = R.string.enter_verification_code_from_app), style = SenseTheme.typography.paragraph.tertiary)
                
                // The field shows only the code passed in; unless the caller feeds codeUpdated's
                // value back as code, typing changes nothing.
                SenseTextField(modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                    value = code,
                    onValueChange = codeUpdated,
                    label = stringResource(R.string.verification_code)
                )
            }
        })
}

@Preview
@Composable
private fun MFACodeScreen_Preview() {
    SenseThemePreviewDefaults {
        // Empty code with save enabled previews the enabled button without input.
        MFACodeScreen(isLoading = false, saveEnabled = true, code = "", codeUpdated = { }, verifyCode = { }, onBackClicked = { } )
    }
}
