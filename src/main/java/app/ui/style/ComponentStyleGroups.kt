package app.ui.style

/*
 * Style groups ComponentStyles2 creates for components the app draws without the Compose kit
 * (cards, lists, dialogs, menus, navigation, switches, tabs, text fields, toolbars, sliders,
 * badges, snackbars and tooltips). They hold no styles: no screen reads them.
 */

class CardStyles

class ListItemStyles

class DialogStyles

class MenuStyles

class NavigationStyles

class SwitchStyles

class TabStyles

class TextFieldStyles

class ToolbarStyles

class SliderStyles

class BadgeStyles

class SnackbarStyles

class TooltipStyles
