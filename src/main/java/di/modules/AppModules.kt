/*
 * Builds the Koin modules for the app. viewModelModule registers every screen view model by
 * applying the shared factory instance of each. emptyModule declares nothing. Each declaration
 * block is a private singleton function object that Koin applies to the Module being built.
 */
package di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Registers eleven view-model definitions with no qualifier, so Koin looks each one up by its
     * class alone. A new screen needs its factory added here.
     */
    private class ViewModelDefinitions private constructor() : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.viewModel(definition = MainViewModelFactory.instance)
            module.viewModel(definition = MineViewModelFactory.instance)
            module.viewModel(definition = HomePageViewModelFactory.instance)
            module.viewModel(definition = FirstPageViewModelFactory.instance)
            module.viewModel(definition = SecondPageViewModelFactory.instance)
            module.viewModel(definition = ThirdPageViewModelFactory.instance)
            module.viewModel(definition = DetailPageViewModelFactory.instance)
            module.viewModel(definition = LoveLogViewModelFactory.instance)
            module.viewModel(definition = KeepDiaryViewModelFactory.instance)
            module.viewModel(definition = CommemorationViewModelFactory.instance)
            module.viewModel(definition = CreateItemViewModelFactory.instance)
        }

        companion object {
            val instance: ViewModelDefinitions = ViewModelDefinitions()
        }
    }

    /**
     * Applies nothing, so the module built from it provides no definitions.
     */
    private class EmptyModuleBlock private constructor() : (Module) -> Unit {
        override fun invoke(module: Module) {
        }

        companion object {
            val instance: EmptyModuleBlock = EmptyModuleBlock()
        }
    }

    /**
     * createdAtStart = false leaves each view model unbuilt until a screen requests it.
     */
    val viewModelModule: Module = module(override = false, createdAtStart = false, moduleDeclaration = ViewModelDefinitions.instance)

    val emptyModule: Module = module(override = false, createdAtStart = false, moduleDeclaration = EmptyModuleBlock.instance)
}
