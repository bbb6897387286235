// Stand-in: a library value holder whose data() SwitchTask kind 1 reads, under the invented name model.AllDebridState.
package model

interface AllDebridState {
    fun data(): Any?
}
