package com.app.mlounge.data.remote.model

/** A music genre, as the music view model's genre filter holds it (FilterSetterReference kinds 3 and 6); no file reads its fields. */
class MusicGenre
