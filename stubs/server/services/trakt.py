"""Stand-in for Trakt (api.trakt.tv; activation page trakt.tv/activate): the device flow with
Trakt's status codes, user settings, and watchlist/history lists that store what is pushed and
return it. A run approves a code with POST https://trakt.tv/activate {user_code[, deny]}."""
import sys, os, copy, datetime, secrets
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response
from accounts import DeviceCodes, Tokens, load

HOSTS = ['api.trakt.tv', 'trakt.tv']
ACCOUNTS = load('trakt')['accounts']
codes = DeviceCodes()
tokens = Tokens()
lists = {}  # username -> {'watchlist': [...], 'history': [...]}


def lists_of(account):
    name = account['user']['username']
    if name not in lists:
        lists[name] = {'watchlist': copy.deepcopy(account['watchlist']), 'history': copy.deepcopy(account['history'])}
    return lists[name]


def same(row, kind, ids):
    return row.get(kind, {}).get('ids', {}).get('tmdb') == ids.get('tmdb')


def change(store, body, add):
    """Adds or removes the body's movies and shows (with their episodes); returns the counts."""
    now = datetime.datetime.now(datetime.timezone.utc).isoformat()
    counts = {'movies': 0, 'shows': 0, 'episodes': 0}
    for key, kind in (('movies', 'movie'), ('shows', 'show')):
        for entry in body.get(key) or []:
            ids = entry.get('ids') or {}
            episodes = [(s['number'], e['number']) for s in entry.get('seasons') or [] for e in s.get('episodes') or []]
            if add:
                for season, number in episodes:
                    store.append({'type': 'episode', 'watched_at': now, 'show': {'ids': ids},
                                  'episode': {'season': season, 'number': number}})
                    counts['episodes'] += 1
                if not episodes:
                    store.append({'type': kind, 'listed_at': now, 'watched_at': now, kind: {'ids': ids}})
                    counts[key] += 1
            else:
                before = len(store)
                store[:] = [r for r in store if not ((same(r, kind, ids)) and (not episodes or (
                    r.get('episode', {}).get('season'), r.get('episode', {}).get('number')) in episodes))]
                counts[key] += before - len(store)
    return counts


def handle(request):
    if request.host == 'trakt.tv' and request.path == '/activate' and request.method == 'POST':
        answer = request.json()
        ok = codes.answer(answer.get('user_code'), ACCOUNTS[0], not answer.get('deny'))
        return json_response({'approved': ok}, 200 if ok else 404)
    if not request.headers.get('trakt-api-key'):
        return json_response({'error': 'missing trakt-api-key'}, 403)
    if request.path == '/oauth/device/code' and request.method == 'POST':
        device, user = codes.issue()
        return json_response({'device_code': device, 'user_code': user, 'verification_url': 'https://trakt.tv/activate',
                              'expires_in': codes.lifetime, 'interval': 5})
    if request.path == '/oauth/device/token' and request.method == 'POST':
        device = request.json().get('code', '')
        state, account = codes.state(device)
        status = {'unknown': 404, 'used': 409, 'expired': 410, 'denied': 418, 'pending': 400}.get(state)
        if status:
            return json_response({}, status)
        codes.use(device)
        return json_response({'access_token': tokens.issue(account), 'token_type': 'bearer', 'expires_in': 7776000,
                              'refresh_token': secrets.token_hex(20), 'scope': 'public', 'created_at': 0})
    account = tokens.bearer(request)
    if account is None:
        return json_response({'error': 'invalid_token'}, 401)
    if request.path == '/users/settings':
        return json_response({'user': account['user'], 'account': {'timezone': 'UTC'}})
    parts = request.path.strip('/').split('/')
    if len(parts) >= 2 and parts[0] == 'sync' and parts[1] in ('watchlist', 'history'):
        store = lists_of(account)[parts[1]]
        if request.method == 'GET':
            return json_response(store)
        removing = len(parts) == 3 and parts[2] == 'remove'
        counts = change(store, request.json(), not removing)
        return json_response({'deleted' if removing else 'added': counts}, 200 if removing else 201)
    return json_response({'error': 'not found'}, 404)
