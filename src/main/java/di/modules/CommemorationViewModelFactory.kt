/*
 * Koin definition that builds a CommemorationViewModel from the Application resolved in the
 * requesting scope and ignores any passed parameters. AppModules registers its one shared
 * instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommemorationViewModelFactory private constructor() : (Scope, ParametersHolder) -> CommemorationViewModel {
    /**
     * The lookup has no qualifier and no parameters, so the scope must be able to supply an
     * Application.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommemorationViewModel = CommemorationViewModel(scope.get(
        Application::class, null, null
    ))

    companion object {
        val instance: CommemorationViewModelFactory = CommemorationViewModelFactory()
    }
}
