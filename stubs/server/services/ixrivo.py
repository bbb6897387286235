"""Stand-in for Ixrivo (ixrivo.com/api; PIN page ixrivo.com/pin): the OAuth device flow, user
settings, and the user's lists (plantowatch, watching, completed, dropped) that store what is
pushed and return it grouped by status. A run approves a code with POST https://ixrivo.com/pin
{user_code[, deny]}."""
import sys, os, copy
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response
from accounts import DeviceCodes, Tokens, load

HOSTS = ['ixrivo.com']
ACCOUNTS = load('ixrivo')['accounts']
KINDS = (('movies', 'movie'), ('shows', 'show'), ('anime', 'anime'))
codes = DeviceCodes()
tokens = Tokens()
items = {}  # account id -> list of items


def items_of(account):
    key = account['account']['id']
    if key not in items:
        items[key] = copy.deepcopy(account['items'])
    return items[key]


def find(store, kind, ids):
    return next((i for i in store if kind in i and str(i[kind].get('ids', {}).get('tmdb')) == str(ids.get('tmdb'))), None)


def put(store, kind, ids, status):
    item = find(store, kind, ids)
    if item is None:
        store.append({'status': status, kind: {'ids': ids}})
    else:
        item['status'] = status


def handle(request):
    if request.path == '/pin' and request.method == 'POST':
        answer = request.json()
        ok = codes.answer(answer.get('user_code'), ACCOUNTS[0], not answer.get('deny'))
        return json_response({'approved': ok}, 200 if ok else 404)
    if request.path == '/api/oauth2/device' and request.method == 'POST':
        device, user = codes.issue()
        return json_response({'device_code': device, 'user_code': user, 'verification_url': 'https://ixrivo.com/pin',
                              'expires_in': codes.lifetime, 'interval': 5, 'result': 'success'})
    if request.path == '/api/oauth2/token' and request.method == 'POST':
        body = request.json()
        state, account = codes.state(body.get('device_code', ''))
        if state != 'approved':
            error = {'pending': 'authorization_pending', 'expired': 'expired_token', 'denied': 'access_denied'}
            return json_response({'result': 'error', 'error': error.get(state, 'invalid_grant')}, 400)
        codes.use(body['device_code'])
        return json_response({'access_token': tokens.issue(account), 'token_type': 'Bearer',
                              'scope': 'media:read media:write', 'result': 'success'})
    account = tokens.bearer(request)
    if account is None:
        return json_response({'result': 'error', 'error': 'invalid_token'}, 401)
    store = items_of(account)
    if request.path == '/api/users/settings':
        return json_response({'user': account['user'], 'account': account['account']})
    if request.path == '/api/sync/all-items':
        grouped = {}
        for item in store:
            grouped.setdefault(item['status'], []).append(item)
        return json_response(grouped)
    body = request.json()
    if request.path in ('/api/sync/add-to-list', '/api/sync/history'):
        count = 0
        for key, kind in KINDS:
            for entry in body.get(key) or []:
                default = 'plantowatch' if request.path.endswith('add-to-list') else 'completed'
                put(store, kind, entry['ids'], entry.get('to') or default)
                count += 1
        for entry in body.get('episodes') or []:
            item = find(store, 'show', entry['ids']) or find(store, 'anime', entry['ids'])
            if item is None:
                store.append({'status': 'watching', 'show': {'ids': entry['ids']}})
            elif item['status'] != 'completed':
                item['status'] = 'watching'
            count += 1
        return json_response({'result': 'success', 'added': count})
    if request.path == '/api/sync/history/remove':
        count = 0
        for key, kind in KINDS:
            for entry in body.get(key) or []:
                item = find(store, kind, entry['ids'])
                if item is not None and item['status'] == 'completed':
                    store.remove(item)
                    count += 1
        return json_response({'result': 'success', 'deleted': count})
    return json_response({'result': 'error', 'error': 'not_found'}, 404)
