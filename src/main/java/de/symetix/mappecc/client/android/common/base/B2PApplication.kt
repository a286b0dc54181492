/*
 * Sets up the app process: it records global references, builds the dependency injection
 * component, starts the consent SDK and can install or remove a certificate transparency provider.
 * onCreate stores the instance and application context, creates the MoeHelper, and uses the region
 * check result to choose the consent default language before consent initialization starts on a
 * background thread. applicationInjector picks a test or production component and keeps it in the
 * companion's injector. installCTProvider2 and uninstallCTProvider2 share the ctProviderInstalled
 * flag, so each only acts when the flag is in the opposite state, and both do nothing under
 * Espresso or JUnit.
 */
package de.symetix.mappecc.client.android.common.base

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.multidex.MultiDex
import androidx.appcompat.app.AppCompatDelegate
import app.common.TestEnvironment
import app.common.installCertificateTransparencyProvider2
import app.injection.AppComponentBase
import app.injection.DaggerAppComponent
import app.injection.DaggerTestAppComponent
import com.appmattus.certificatetransparency.removeCertificateTransparencyProvider
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.models.common.NetworkMode
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import de.symetix.mappecc.client.android.common.network.moe.MoeHelper
import de.symetix.mappecc.client.android.common.network.moe.MoeRegionChecker
import de.symetix.mappecc.client.android.common.network.moe.MoeStore
import gl.MoeProvider
import io.Logger3
import app.melmevan.LockObject
import java.io.File

open class B2PApplication : DaggerApplication() {

    /**
     * Set true only after an install succeeds and false only after a removal succeeds, so a failed
     * attempt leaves it unchanged and a later call tries again.
     */
    var ctProviderInstalled = false
    var moeStore: MoeStore? = null
    var moeProvider: MoeProvider? = null
    var moeHelper: MoeHelper? = null
    @JvmField
    val lock = LockObject()
    @JvmField
    val biometricState = BiometricState()

    companion object {
        lateinit var injector: AppComponentBase

        @JvmField
        var appContext: Context? = null

        /** The running application, set first thing in onCreate. */
        @JvmField
        var instance: B2PApplication? = null
    }


    public final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Runs after super.attachBaseContext, because MultiDex needs the base context to be
        // attached first.
        MultiDex.install(this)
    }

    final override fun onCreate() {
        // Assigned before super.onCreate, because DaggerApplication.onCreate performs the
        // injection, and code running during it can then already read instance.
        instance = this
        super.onCreate()
        val context = this.applicationContext
        // Ensure initialization is only once to make it thread safe!
        synchronized(this) {
            // Only the first assignment sticks; a later onCreate keeps the earlier context.
            if (appContext == null) {
                appContext = context
            }
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Created only when absent, from the context stored just above.
        if (moeHelper == null) {
            moeHelper = MoeHelper(appContext)
        }
        val usercentricsOptions = UsercentricsOptions(
            "YOUR_USERCENTRICS_SETTINGS_ID"
        )
        usercentricsOptions.networkMode = NetworkMode.EU
        // The region check runs before resolve, because resolve needs its result to choose the
        // value assigned to usercentricsOptions.defaultLanguage.
        val isInRegion =
            MoeRegionChecker.isInRegion(this)
        // The branch above guarantees moeHelper is non-null here.
        usercentricsOptions.defaultLanguage = moeHelper!!.resolve(isInRegion)

        // Started on a new thread so onCreate returns without waiting; activities can therefore
        // start before consent initialization has finished.
        Thread { Usercentrics.initialize(this, usercentricsOptions) }.start()
    }

    final override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The lock makes building the component and storing it in injector a single step.
        val component = synchronized(this) {
            // If Espresso is found on the classpath, the test component is used; otherwise the
            // production component is used.
            val built: AppComponentBase = if (TestEnvironment.isEspressoPresent()) {
                DaggerTestAppComponent.builder()
                    .application(this)
                    .build()
            } else {
                DaggerAppComponent.builder()
                    .application(this)
                    .build()
            }
            injector = built
            built
        }
        // The application's own members are injected before the component is returned. The
        // returned injector is the object that was just stored.
        component.injectApplication(this)
        return injector
    }

    fun installCTProvider2() {
        if (!TestEnvironment.isEspressoPresent() && !TestEnvironment.isJunitPresent() && !ctProviderInstalled
        ) {
            Logger3.log("installCTProvider() entered...")
            try {
                installCertificateTransparencyProvider2(this)
                ctProviderInstalled = true
                Logger3.log("installCTProvider() success...")
            } catch (e: Exception) {
                // The flag stays false, so the next call makes another attempt.
                Logger3.log("installCTProvider() Exception...", e.localizedMessage)
            }
        }
    }

    fun uninstallCTProvider2() {
        if (!TestEnvironment.isEspressoPresent() && !TestEnvironment.isJunitPresent() && ctProviderInstalled
        ) {
            Logger3.log("uninstallCTProvider() entered...")
            try {
                removeCertificateTransparencyProvider()
                ctProviderInstalled = false
                Logger3.log("uninstallCTProvider() success...")
            } catch (e: Exception) {
                Logger3.log("uninstallCTProvider() exception...", e.localizedMessage)
            }
        }
    }
}
