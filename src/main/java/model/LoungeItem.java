package model;

/** An entry that a lounge list hands to its click callback (ArgCallback); the navigation menu's ItemRequest is one. */
public interface LoungeItem {
}
