package di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Registers every view-model factory into the module it is handed; Koin calls this once when
     * viewModelModule is built.
     */
    private class ViewModelDefinitions private constructor() : (Module) -> Unit {
        override fun invoke(module: Module) {
            // override = false makes Koin reject a second definition of the same view-model type
            // instead of silently replacing it.
            module.viewModel(override = false, definition = MainViewModelFactory.instance)
            module.viewModel(override = false, definition = MineViewModelFactory.instance)
            module.viewModel(override = false, definition = HomePageViewModelFactory.instance)
            module.viewModel(override = false, definition = FirstPageViewModelFactory.instance)
            module.viewModel(override = false, definition = SecondPageViewModelFactory.instance)
            module.viewModel(override = false, definition = ThirdPageViewModelFactory.instance)
            module.viewModel(override = false, definition = DetailPageViewModelFactory.instance)
            module.viewModel(override = false, definition = LoveLogViewModelFactory.instance)
            module.viewModel(override = false, definition = KeepDiaryViewModelFactory.instance)
            module.viewModel(override = false, definition = CommemorationViewModelFactory.instance)
            module.viewModel(override = false, definition = CreateItemViewModelFactory.instance)
        }

        companion object {
            val instance: ViewModelDefinitions = ViewModelDefinitions()
        }
    }

    /**
     * A module declaration with no definitions, so emptyModule can be loaded without adding
     * anything to the graph.
     */
    private class EmptyModuleBlock private constructor() : (Module) -> Unit {
        override fun invoke(module: Module) {
        }

        companion object {
            val instance: EmptyModuleBlock = EmptyModuleBlock()
        }
    }

    /**
     * createdAtStart = false leaves each view model to be built on first request rather than when
     * Koin starts.
     */
    val viewModelModule: Module = module(override = false, createdAtStart = false, moduleDeclaration = ViewModelDefinitions.instance)

    val emptyModule: Module = module(override = false, createdAtStart = false, moduleDeclaration = EmptyModuleBlock.instance)
}
