// Stand-in for Koin's Scope (org.koin.core.scope.Scope) under its obfuscated Java name (ih.f_2): the
// scope a view model is resolved in. View models come from the owner's ViewModelProvider, so the
// scope carries nothing.
package ih

class f_2
