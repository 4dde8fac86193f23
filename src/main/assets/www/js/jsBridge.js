/*
 * The page side of the app's bridge (taltevoAndroidBridge). The feature stubs injected after this
 * script go into taltevo$module and pass their call through taltevo$proxy(arguments), which turns
 * the arguments into the request the app reads: {"cbId": n, "arg": {...}}. The app answers with
 * taltevo$callback.on(cbId, result, error, finish), its JSON read by taltevo.string2json, and
 * drops a call with taltevo$callback.gc(cbId).
 */
window.taltevo = window.taltevo || {};
window.taltevo$module = window.taltevo$module || {};
(function () {
    var nextId = 1;
    var callbacks = {};

    taltevo.string2json = function (text) {
        return JSON.parse(text);
    };

    /* A call's arguments: an object for the app, and a function(result, error) for its answers. */
    window.taltevo$proxy = function (args) {
        var request = {cbId: nextId++};
        for (var i = 0; i < args.length; i++) {
            if (typeof args[i] == 'function') {
                callbacks[request.cbId] = args[i];
            } else if (args[i] !== undefined && args[i] !== null) {
                request.arg = args[i];
            }
        }
        return JSON.stringify(request);
    };

    window.taltevo$callback = {
        on: function (id, result, error, finish) {
            var callback = callbacks[id];
            if (finish) {
                delete callbacks[id];
            }
            if (callback) {
                callback(result, error);
            }
        },
        gc: function (id) {
            delete callbacks[id];
        }
    };
})();
