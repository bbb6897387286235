package references

/** The history header's clear action (kind 17, SportsViewModel.clearAll) under the name its caller uses. */
typealias ViewModelFunctionReference = app.detail.ActionReference
