// Stand-in for Zoho SalesIQ's JWT sign-in: it refuses, with refusalCode, unless a caller has set accepting.
package app.jwt

import app.jwtconfig.JwtOptions
import app.resume.Resumable
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.jwt.ui.models.SalesIQJWTAuth

object JwtAuthenticator {
    var accepting = false
    var refusalCode = 6302

    fun authenticate(auth: SalesIQJWTAuth, options: JwtOptions, call: Resumable): Any? =
        if (accepting) SalesIQResult.Success(auth) else SalesIQResult.Error(refusalCode, "sign-in refused")
}
