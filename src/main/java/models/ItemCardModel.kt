package models

/** A catalogue card's model, as its status row reads it. */
interface ItemCardModel
