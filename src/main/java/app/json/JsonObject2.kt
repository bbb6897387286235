package app.json

/** The same JSON object as [json.JsonObject2], under the name the settings code imports. */
typealias JsonObject2 = json.JsonObject2
