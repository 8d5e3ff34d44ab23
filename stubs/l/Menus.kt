// appcompat's menu builder and framework menu wrapper under their obfuscated names.
package l

typealias l_2 = androidx.appcompat.view.menu.MenuBuilder
typealias a0_2 = androidx.appcompat.view.menu.MenuWrapperICS
