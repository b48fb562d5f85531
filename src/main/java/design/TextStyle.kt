package design

/** A text style that HeaderComponent.setTextStyle takes. */
class TextStyle
